/*
 * Builds each row's ViewBinding by reflection from the type argument a subclass supplies, so a
 * subclass only names its binding type. onCreateViewHolder wraps the result in a BaseViewHolder.
 */
package com.alvorix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class ViewBindingAdapter<VB : ViewBinding> : RecyclerView.Adapter<BaseViewHolder<VB>>() {
    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(parent: ViewGroup): VB? {
        // This is the subclass's declared parent, such as ViewBindingAdapter<SomeItemBinding>. Its
        // type argument is then checked for ViewBinding as its first interface.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            val vbClass = type.actualTypeArguments.firstOrNull {
                // 注意！！！这里强烈建议在混淆规则中keep VB(View Binding)类的接口，否则该反射的比较会反射失败。
                // 示例：-keep interface androidx.viewbinding.ViewBinding
                (it as Class<*>).genericInterfaces[0] == ViewBinding::class.java
            } as? Class<*>
            if (vbClass != null) {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Uses the generated static inflate with attachToParent false, so the row gets the
                // parent's layout params while RecyclerView attaches it.
                val inflate = vbClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                return inflate.invoke(null, layoutInflater, parent, false) as VB
            }
        }
        return null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<VB> {
        val binding = inflateBinding(parent)
        return BaseViewHolder(binding ?: TODO("Not yet implemented"))
    }
}
