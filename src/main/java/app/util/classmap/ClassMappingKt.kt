/*
 * Converts between Kotlin KClass and Java Class. It reads jClass from the class-based container
 * and unchecked-casts the result to the requested type.
 */
package app.util.classmap

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

/**
 * For Int::class this yields the primitive int class, not java.lang.Integer.
 */
fun <T : Any> KClass<T>.getJavaClass(): Class<T> = (this as ClassBasedDeclarationContainer).jClass as Class<T>


/**
 * A primitive class is swapped for its boxed wrapper by name, so Int::class gives
 * java.lang.Integer; any other class is returned unchanged.
 */
fun <T : Any> KClass<T>.getJavaObjectType(): Class<T> {
    val jClass = (this as ClassBasedDeclarationContainer).jClass
    return if (jClass.isPrimitive) {
        when (jClass.getName()) {
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "boolean" -> java.lang.Boolean::class.java
            "byte" -> java.lang.Byte::class.java
            "double" -> java.lang.Double::class.java
            "float" -> java.lang.Float::class.java
            "short" -> java.lang.Short::class.java
            "char" -> java.lang.Character::class.java
            "void" -> java.lang.Void::class.java
            else -> jClass
        } as Class<T>
    } else jClass as Class<T>

}


/**
 * Converts the other way through Reflection.getOrCreateKotlinClass and casts the result to
 * KClass<T>.
 */
fun <T : Any> Class<T>.getKotlinClass(): KClass<T> = Reflection.getOrCreateKotlinClass(this) as KClass<T>
