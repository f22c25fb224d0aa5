package viewmodels

import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition

/**
 * Koin's `setIsViewModel` under the name the view-model module calls it by.
 */
object ViewModelDefinitions {
    fun markAsViewModel(bean: BeanDefinition<*>) = bean.setIsViewModel()
}
