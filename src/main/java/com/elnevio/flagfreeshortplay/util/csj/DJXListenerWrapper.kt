package com.elnevio.flagfreeshortplay.util.csj

// 穿山甲短剧监听器日志标签
private val logTag = "穿山甲监听"
