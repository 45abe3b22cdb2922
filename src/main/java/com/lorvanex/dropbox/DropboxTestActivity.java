/*
 * Screen for trying Dropbox calls by hand. onCreate attaches injection, inflates the layout,
 * creates a DropboxRepository and hands the activity to six button listeners. onResume then looks
 * for a stored Dropbox credential. When one exists, it builds a client and installs it in the
 * repository, and in either case it shows the login state in the status view. appendLog adds lines
 * to the log view. The constructor makes a coroutine scope that lives until onDestroy cancels it,
 * and the component manager is created on first use.
 */
package com.lorvanex.dropbox;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dropbox.core.android.Auth;
import com.lorvanex.R;

import com.dropbox.core.DbxHost;
import com.dropbox.core.DbxRequestConfig;
import unnamed.BaseActivity;
import unnamed.BluetoothHelper;
import unnamed.ContextHolder;
import unnamed.ContextReadyListener;
import unnamed.DefaultDispatcherImpl;
import unnamed.DispatchHost;
import unnamed.DropboxButtonClickListener;
import unnamed.DropboxClickListener;
import com.dropbox.core.v2.DbxClientV2;
import unnamed.DropboxDeleteClickListener;
import unnamed.DropboxListClickListener;
import unnamed.DropboxLoginClickListener;
import unnamed.DropboxRepository;
import unnamed.DropboxServer;
import unnamed.DropboxUploadClickListener;
import unnamed.GeneratedComponentHolder;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.ResultUtils;
import unnamed.RowFactory;
import unnamed.SalesDataBridge;
import kotlinx.coroutines.CoroutineScope;
import com.dropbox.core.oauth.DbxCredential;
import unnamed.m91;
import unnamed.nm2;
import unnamed.ra3;
import unnamed.rb2;
import unnamed.t8;

public final class DropboxTestActivity extends BaseActivity implements GeneratedComponentHolder {
    public DropboxRepository repo;
    public TextView txtStatus;
    public TextView txtLog;
    public volatile t8 cachedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Built from the main dispatcher combined with a fresh job, so cancelling it in onDestroy ends
     * every coroutine started in it.
     */
    public final CoroutineScope scope;

    public DropboxTestActivity() {
        addContextListener(new ContextReadyListener(this, (byte) 2));
        DefaultDispatcherImpl dispatcher = m91.a;
        MainCoroutineDispatcher mainContext = ra3.a;
        CompletableJob job = rb2.a();
        this.scope = RowFactory.createScope(BluetoothHelper.combine(mainContext, job));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ContextHolder viewModelFactory() {
        return ResultUtils.wrapFactory(this, super.viewModelFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: it calls the base onCreate and attaches the component manager before any
        // view is set.
        initializeInjection(savedInstanceState);
        setContentView(R.layout.activity_dropbox_test);

        // onResume dereferences repo, and onCreate always runs before it, so repo is set by then
        // unless this method failed earlier.
        repo = new DropboxRepository(this);

        View view = findViewById(R.id.txtStatus);
        // txtStatus and txtLog are read later by onResume and appendLog, which fail through nm2.Q
        // and a throw when they are null.
        txtStatus = (TextView) view;

        View view2 = findViewById(R.id.txtLog);
        txtLog = (TextView) view2;

        View view3 = findViewById(R.id.btnLogin);
        Button btnLogin = (Button) view3;
        View view4 = findViewById(R.id.btnList);
        Button btnList = (Button) view4;
        View view5 = findViewById(R.id.btnUpload);
        Button btnUpload = (Button) view5;
        View view6 = findViewById(R.id.btnDownload);
        Button btnDownload = (Button) view6;
        View view7 = findViewById(R.id.btnDelete);
        Button btnDelete = (Button) view7;
        View view8 = findViewById(R.id.btnCreateFolder);
        Button btnCreateFolder = (Button) view8;

        // Each listener receives this activity; what each button does lives in those listener
        // classes.
        btnLogin.setOnClickListener(new DropboxLoginClickListener(this));
        btnList.setOnClickListener(new DropboxListClickListener(this));
        btnUpload.setOnClickListener(new DropboxUploadClickListener(this));
        btnDownload.setOnClickListener(new DropboxButtonClickListener(this));
        btnDelete.setOnClickListener(new DropboxDeleteClickListener(this));
        btnCreateFolder.setOnClickListener(new DropboxClickListener(this));
    }

    @Override
    public final void onDestroy() {
        releaseInjection();
        RowFactory.cancelScope(this.scope);
    }

    @Override
    public final void onResume() {
        super.onResume();

        DropboxRepository repository = repo;
        if (repository != null) {
            boolean isLoggedIn = false;
            DbxCredential dbxCredential = Auth.Companion.getDbxCredential();
            // With no stored credential the repository's client is left untouched, so a client
            // installed by an earlier resume stays in place while the status reads not logged in.
            if (dbxCredential == null) {
                isLoggedIn = false;
            } else {
                // A stored credential exists, so build a client for the repository
                // Dropbox's hosts can't be reached here: the dropbox_api_url setting points the client's requests at this machine.
                DbxRequestConfig authRequest = DbxRequestConfig.newBuilder(getPackageName()).withHttpRequestor(new DropboxServer.LocalRequestor(getString(R.string.dropbox_api_url))).build();
                DbxHost authConfig = DbxHost.DEFAULT;
                DbxClientV2 client = new DbxClientV2(authRequest, dbxCredential);
                SalesDataBridge salesBridge = new SalesDataBridge();
                // The new client is wrapped in a DispatchHost with tag 5 and set as the bridge's
                // target. The bridge replaces repository.client, so each resume with a credential
                // installs a fresh client.
                salesBridge.target = new DispatchHost(client, (byte) 5);
                repository.client = salesBridge;
                isLoggedIn = true;
            }
            TextView checkView = txtStatus;
            if (checkView == null) {
                nm2.Q("txtStatus");
                throw null;
            }
            checkView.setText(isLoggedIn ? "Status: Logged in" : "Status: Not logged in");
            return;
        }
        nm2.Q("repo");
        throw null;
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside it keeps two threads from each creating a t8.
     */
    public final t8 componentManager() {
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new t8(this);
                }
            }
        }
        return this.cachedComponentManager;
    }

    public final void initializeInjection(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t8 manager = componentManager();
        manager.attach();
    }

    /**
     * Each message is preceded by a newline, so appending a then b adds two separate lines below
     * the existing text.
     */
    public final void appendLog(String msg) {
        TextView targetView = txtLog;
        if (targetView != null) {
            targetView.append("\n".concat(msg));
        } else {
            nm2.Q("txtLog");
            throw null;
        }
    }

    /**
     * The base onDestroy runs before the manager is cleared; onDestroy cancels the scope only
     * after both.
     */
    public final void releaseInjection() {
        super.onDestroy();
        t8 manager = componentManager();
        manager.clear();
    }
}
