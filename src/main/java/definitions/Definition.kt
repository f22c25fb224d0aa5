package definitions

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * Koin's BeanDefinition, built from the arguments in the order the modules pass them (no qualifier).
 */
fun <T> Definition(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    definition: org.koin.core.definition.Definition<T>,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
    options: Options
) = BeanDefinition(scopeQualifier, primaryType, null, definition, kind, secondaryTypes, options)
