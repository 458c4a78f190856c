package com.mitanex.sdk;

import java.io.Closeable;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Resolves transport type names to classes and instances, using a name-to-class cache, per-name
 * activators and lookup in registered packages.
 */
public class TypeManager {
	private static TypeManager fInstance;

	private static boolean fUseCache;
	private static final Map<String, Class> fCacheDictionary;
	private static final Map<String, TypeActivator> fActivatorsDictionary;
	private static final Set<String> fPackagesDictionary;

	public static TypeManager getInstance()
			throws ClassNotFoundException {
		return TypeManager.intGetInstance();
	}

	public boolean getUseCache() {
		return fUseCache;
	}

	public void setUseCache(boolean value) {
		TypeManager.setUseCacheProperty(value);
	}

	private static TypeManager intGetInstance()
			throws ClassNotFoundException {
		if (!(fInstance == null ? false : true)) {
			// create new instance of the type manager
			fInstance = new TypeManager();
			// fUseCache starts false and registerClass ignores calls while caching is off, so this
			// must run before the registrations below.
			fInstance.setUseCache(true);
			TypeManager.setPackage("com.mitanex.sdk");
			// register standard EROSessionNotFoundException
			fInstance.registerClass("SessionNotFoundException",
					Class.forName("com.mitanex.sdk.SessionNotFoundException"));
			// Both transport names resolve to the same exception class.
			fInstance.registerClass("EROSessionNotFound",
					Class.forName("com.mitanex.sdk.SessionNotFoundException"));

		}

		return fInstance;
	}

	private TypeManager() {
		super();
	};

	// //////////////////////STATIC BLOCK
	static {
		fPackagesDictionary = java.util.Collections.synchronizedSet(new HashSet<String>());
		fCacheDictionary = java.util.Collections.synchronizedMap(new HashMap<String, Class>());
		fActivatorsDictionary = java.util.Collections.synchronizedMap(new HashMap<String, TypeActivator>());
	}

	/**
	 * Does nothing when caching is off or either argument is null; an existing entry for the name
	 * is never replaced.
	 */
	public void registerClass(String transportTypeName, Class type) {
		if (getUseCache()) {
			if (transportTypeName == null) {
				return;
			}

			if (type != null) {
				TypeManager.putClassToCache(transportTypeName, type);
			}
		}
	}

	/**
	 * Both type and activator are required; each is stored only if the name has no entry of that
	 * kind yet.
	 */
	public void registerClassWithActivator(String transportTypeName, Class type, TypeActivator typeActivator) {
		if (getUseCache()) {
			if (transportTypeName == null) {
				return;
			}
			if (type != null && typeActivator != null) {
				TypeManager.putClassToCache(transportTypeName, type);
				TypeManager.putActivator(transportTypeName, typeActivator);
			}
		}

	}

	// Looks up a class by name in each registered package
	public Class creator(String transportTypeName) {
		Class result = null;

		Set<String> locker = fPackagesDictionary;
		// A synchronized set must be held while it is iterated.
		if (locker != null) synchronized (locker) {
			Iterator<String> enumerator = fPackagesDictionary.iterator();
			try {
				if (enumerator != null) {
					while (enumerator.hasNext()) {
						try {
							String className = enumerator.next();
							if (className == null) {
								// A null package entry yields a name like ".Foo", which
								// Class.forName will not find.
								className = ".";
							} else {
								className = className.concat(".");
							}
							if (transportTypeName != null) {
								className = className.concat(transportTypeName);
							}

							result = Class.forName(className);
							break;
						} catch (ClassNotFoundException ex) {
							// not in this package, try the next one
						}
					}

				}
			} finally {
				if (enumerator instanceof Closeable) {
					try {
						((Closeable) enumerator).close();
					} catch (java.io.IOException ex) {
						throw sneakyThrow(ex);
					}
				}

			}
		}

		return result;

	}

	/**
	 * A null argTypes uses the no-arg constructor and ignores argValues; getConstructor only sees
	 * public constructors.
	 */
	public Object createInstance(Class type, Class[] argTypes, Object[] argValues)
			throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		Object result = null;
		if (argTypes != null) {
			java.lang.reflect.Constructor ci = type.getConstructor(argTypes);
			result = ci.newInstance(argValues);
		} else {
			result = (type.newInstance());
		}

		return result;
	}

	public Object createInstance(String transportTypeName) throws Throwable {
		Object result = null;

		// A registered activator takes precedence over reflection, even when caching is off.
		TypeActivator typeActivator = TypeManager.getActivator(transportTypeName);
		if (typeActivator != null) {
			result = typeActivator.CreateInstance();
		} else {
			// creating new instance using reflection

			Class type = retrieveClass(transportTypeName);

			if (type == null) {
				throw new ClassNotFoundException(transportTypeName);
			}

			result = this.createInstance(type, null, null);

		}
		return result;

	}

	// Create an instance of event handler object (one of Message-derived
	// class)
	public Object createEventInstance(String transportTypeName, Message message)
			throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		// try to retrieve type object from cache, if not found and use cache is
		// turned
		// on
		// - use reflection and register received type in the cache.
		Class type = retrieveClass(transportTypeName);

		if (type == null) {
			// The ClassNotFoundException is thrown unchecked because this method does not declare
			// it.
			throw sneakyThrow(new ClassNotFoundException(
					(transportTypeName != null ? "Unable to create instance of class with class name " + transportTypeName
							: "Unable to create instance of class with class name ")));
		}

		// The event class needs a public constructor taking a single Message.
		return createInstance(type, new Class[] { Message.class }, new Object[] { message });

	}

	// Create an instance of Exception-derived class
	public Object createExceptionInstance(String transportTypeName, String message, boolean serverTrace)
			throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
		Object result = null;
		TypeActivator typeActivator = TypeManager.getActivator(transportTypeName);
		if (typeActivator != null) {
			result = typeActivator.CreateInstance();
		} else {
			// Try to get the exception class; if there is none, return null.

			Class type = retrieveClass(transportTypeName);
			if (type == null) {
				// Unlike createInstance, an unknown exception name gives null rather than an
				// exception.
				return null;
			}

			// Construct a new instance of our exception class, pass in the
			// message, and an indicator that the exception was server-originated
			result = createInstance(type, new Class[] { String.class, boolean.class },
					new Object[] { message, serverTrace });

		}
		return result;
	}

	// holds logic of the getting class object from cache and
	// if failed puts it to cache
	private Class retrieveClass(String transportTypeName) {
		Class result = null;

		if (getUseCache()) {
			result = TypeManager.getClassFromCache(transportTypeName);
		}

		if (result == null) {
			result = creator(transportTypeName);
			// tried to retrieve type information using reflection
			if (getUseCache()) {
				if (result == null) {
					return result;
				}
				TypeManager.putClassToCache(transportTypeName, result);
			}
		}

		return result;
	}

	// ////////////////////////////////////////////////// CACHE

	private static Class getClassFromCache(String typeName) {
		return fCacheDictionary.get(typeName);
	}

	private static void putClassToCache(String typeName, Class type) {
		// The first class stored under a name wins.
		if (TypeManager.getClassFromCache(typeName) != null) {
			// trying to replace value!
			return;
		}

		fCacheDictionary.put(typeName, type);
		return;
	}

	private static TypeActivator getActivator(String typeName) {
		return fActivatorsDictionary.get(typeName);
	}

	private static void putActivator(String typeName, TypeActivator typeActivator) {
		if (TypeManager.getActivator(typeName) != null) {
			// trying to replace value!
			return;
		}

		fActivatorsDictionary.put(typeName, typeActivator);
		return;
	}

	public static void setPackage(String packageName) {
		fPackagesDictionary.add(packageName);
	}

	private static void setUseCacheProperty(boolean value) {
		synchronized (TypeManager.class) {

			fUseCache = value;
			// clear cache if we turned cache off
			if (value == false) {
				// Only the class cache is cleared; registered activators stay in use.
				fCacheDictionary.clear();
			}

		}

	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at call sites, letting checked exceptions escape;
		// callers write "throw sneakyThrow(...)" only to satisfy flow analysis.
		throw (T) thrown;
	}

}
