/*
 * Creates and adapts reflection references. Class and package refs wrap a Java Class, and several
 * toK methods return their argument as the view type. Function names come from the first generic
 * interface of the function's class, without the kotlin.jvm.functions prefix. Type refs carry int
 * flags: 1 when created with typeParams true, and withFlags adds 2.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public class ReflectionFactoryImpl
{
	public KClassRef getKClass(Class jClass)
	{
		return new ClassRef(jClass);
	}
	public String getFunctionName(NamedFunction func){
		return getFunctionClassName(func);
	}
	public KFunctionView toKFunction(FunctionHandle function){
		return function;
	}
	public KTypeView toKType(TypeHandle type){
		return type;
	}
	public KVarianceView toKVariance(VarianceHandle variance){
		return variance;
	}
	public KTypeParameterView toKTypeParameter(PropertyReference typeParameter){
		return typeParameter;
	}
	public PackageRef getKPackage(Class jClass)
	{
		return new PackageRefImpl(jClass);
	}
	public String getFunctionClassName(FunctionObject func){
		// A parameterized interface prints as "kotlin.jvm.functions.Function1<java.lang.String,
		// java.lang.Integer>", which becomes "Function1<java.lang.String, java.lang.Integer>".
		String className = func.getClass().getGenericInterfaces()[0].toString();
		if(className.startsWith("kotlin.jvm.functions.")) {
			className = className.substring("kotlin.jvm.functions.".length(), className.length());
		}
		return className;
	}
	
	public TypeRef createFunction(KClassRef mc,List pars,boolean typeParams){
		return new TypeRefImpl(Objects.requireNonNull(mc), Objects.requireNonNull(pars), (typeParams) ? 1 : 0);
	}        
	public TypeRef withFlags(TypeRef type) {
		TypeRefImpl ty=(TypeRefImpl) type;
		ClassifierRef mc=type.getClassifier();
		List pars=type.getArguments();
		// The OR keeps existing bits: flags 1 become 3, and 3 stays 3.
		TypeRefImpl re = new TypeRefImpl(mc, pars, ty.flags | 2);
		return re;
	}
}
