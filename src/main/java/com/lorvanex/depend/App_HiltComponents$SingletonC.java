/*
 * Abstract class with no body that joins the singleton, service and retained entry-point
 * interfaces with AppInjector and c92 into one type.
 */
package com.lorvanex.depend;

import unnamed.AppInjector;
import unnamed.RetainedEntryPoint;
import unnamed.ServiceEntryPoint;
import unnamed.SingletonEntryPoint;
import unnamed.c92;

public abstract class App_HiltComponents$SingletonC implements SingletonEntryPoint, AppInjector, ServiceEntryPoint, RetainedEntryPoint, c92 {}
