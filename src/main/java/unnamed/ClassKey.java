/*
 * Wraps a Class and a loader object as a map key whose equality and hash use only the class, and
 * builds the class's resource path.
 */
package unnamed;

public final class ClassKey {
	public final Class clazz;
	public final ChekIntentExtras loader;

	public ClassKey(Class cls, ChekIntentExtras chekIntentExtras) {
		this.clazz = cls;
		this.loader = chekIntentExtras;
	}

	public final String getResourcePath() {
		// Example: a.b.C becomes a/b/C.class.
		String name = this.clazz.getName().replace('.', '/');
		name.getClass();
		return name.concat(".class");
	}

	@Override
	public final boolean equals(Object other) {
		return other instanceof ClassKey && this.clazz.equals(((ClassKey) other).clazz);
	}

	@Override
	public final int hashCode() {
		return this.clazz.hashCode();
	}

	@Override
	public final String toString() {
		return ClassKey.class.getName() + ": " + this.clazz;
	}
}
