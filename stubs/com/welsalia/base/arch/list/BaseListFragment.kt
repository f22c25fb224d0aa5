/*
 * Stand-in for the maker's framework (com.welsalia.*), written from its callers: a list page. It lists the items of
 * its view model (one line each) and reports a tapped item to onItemClick.
 */
package com.welsalia.base.arch.list

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseListViewModel<T>(app: Application) : AndroidViewModel(app) {
    val items = MutableLiveData<List<T>>(emptyList())
}

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : Fragment() {

    abstract val mViewModel: VM

    open fun onItemClick(parent: View, view: View, item: T, position: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        mViewModel.items.observe(viewLifecycleOwner) { items ->
            list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = items.size
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 32, 32, 32) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = items[position].toString()
                    holder.itemView.setOnClickListener { onItemClick(list, it, items[position], position) }
                }
            }
        }
        return list
    }
}
