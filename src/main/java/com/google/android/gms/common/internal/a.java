package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.Scope;
import java.util.Set;
import unnamed.ProxyHandler;

/**
 * The minified name under which the code's copy of play-services' service-binding callback (ActionHandler2,
 * kind 11) sees its client: BaseGmsClient in play-services-basement, which keeps these members private.
 * w holds the scopes, o the failure listener, and m asks for the remote service. Nothing in the app
 * creates a client.
 */
public abstract class a {
    public Set<Scope> w;
    public ProxyHandler o;

    public abstract void m(IAccountAccessor accessor, Set<Scope> scopes);
}
