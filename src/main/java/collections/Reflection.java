package collections;

import java.util.Objects;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

/**
 * Holds the reflection factory and creates class references.
 */
public class Reflection {
	public static final ReflectionFactory factory;
	public static final KClass[] emptyClassArray = new KClass[0];
	
	static {
		// Falls back to the plain factory when the full reflection class is missing or cannot be
		// instantiated.
		ReflectionFactory factoryImpl = null;
		try {
			factoryImpl = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
		} catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
		}
		factory = factoryImpl != null ? factoryImpl : new ReflectionFactory();
	}
	
	public static KClass getOrCreateKotlinClass(Class jClass) {
		// factory is null-checked here, and the class reference is created by the factory.
		Objects.requireNonNull(factory);
		return factory.getOrCreateKotlinClass(jClass);
	}
}
