@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package modules

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.addDefinition

/**
 * Koin's own `addDefinition` (published for its inline DSL) under the name the modules call it by.
 */
object ModuleDefinitions {
    fun addDefinition(definitions: HashSet<BeanDefinition<*>>, bean: BeanDefinition<*>) =
        definitions.addDefinition(bean)
}
