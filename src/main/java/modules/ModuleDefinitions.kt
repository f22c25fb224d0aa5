package modules

import org.koin.core.definition.BeanDefinition

/**
 * Koin's own `addDefinition` under the name the modules call it by.
 */
object ModuleDefinitions {
    fun addDefinition(definitions: HashSet<BeanDefinition<*>>, bean: BeanDefinition<*>) =
        org.koin.core.module.addDefinition(definitions, bean)
}
