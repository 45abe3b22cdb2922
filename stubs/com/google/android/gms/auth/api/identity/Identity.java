package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for Google's authorization service (Identity's AuthorizationClient, a sign-in service,
 * not rebuilt): the local account is granted the scopes it asks for at once, with a fresh access
 * token, so no consent screen is needed.
 */
public final class Identity {
    private Identity() {
    }

    public static AuthorizationClient getAuthorizationClient(Activity activity) {
        return new LocalAuthorization();
    }

    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new LocalAuthorization();
    }

    private static final class LocalAuthorization implements AuthorizationClient {
        private List<String> granted = new ArrayList<>();

        @Override
        public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
            for (Scope scope : request.getRequestedScopes()) granted.add(scope.getScopeUri());
            return Tasks.forResult(getAuthorizationResultFromIntent(null));
        }

        @Override
        public AuthorizationResult getAuthorizationResultFromIntent(Intent data) {
            return new AuthorizationResult(null, UUID.randomUUID().toString(), null, granted, null, null);
        }

        @Override
        public ApiKey<zbc> getApiKey() {
            throw new UnsupportedOperationException("no Play services here");
        }
    }
}
