/*
 * Unchecked exception that adds a suffix naming this class to its message.
 */
package com.elnevio.flagfreeshortplay.util

class NeedCheckProjectException(msg: String) :
    RuntimeException("$msg,详细信息请查看 NeedCheckProjectException ")
