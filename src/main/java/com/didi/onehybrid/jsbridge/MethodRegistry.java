/*
 * Maps exposed names to methods of a target class. The map is built by scanning for the JsMethod
 * annotation on the first lookup or listing, and it is reused after that.
 */
package com.didi.onehybrid.jsbridge;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

public class MethodRegistry {

	private static final String TAG = MethodRegistry.class.getName();
	
	private String name;
	private Map<String, Method> methods;
	private Class targetClass;
	
	public MethodRegistry(String name, Class targetClass) {
		this.name = name;
		this.targetClass = targetClass;
	}
	
	public String getName() {
		return this.name;
	}
	
	public Class getTargetClass() {
		return this.targetClass;
	}
	
	public Method getMethod(String name) {
		if (methods == null) {
			methods = buildMethods();
		}
		return methods.get(name);
	}

	public JSONArray getMethodNames() {
		JSONArray methodNames = new JSONArray();
		
		if (methods == null) {
			methods = buildMethods();
		}
		
		// Names come out in HashMap order, so their order is unspecified.
		for (String methodName : methods.keySet()) {
			methodNames.put(methodName);
		}
		
		return methodNames;
	}
	
	private Map<String, Method> buildMethods() {
		Map<String, Method> map = new HashMap<String, Method>();
		// getMethods returns only public methods, including inherited ones. If two annotations
		// share a name, the method the scan reaches last wins, and that order is not fixed.
		for (Method method : targetClass.getMethods()) {
			JsMethod annotation = method.getAnnotation(JsMethod.class);
			if (annotation != null) {
				for (String name : annotation.names()) {
					map.put(name, method);
				}
			}
		}
		return map;
	}

}
