/*
 * Handles alarm broadcasts. On each receive it obtains a NotificationHost from the application's
 * component once and drops intents without a positive alarm id. It then keeps the broadcast open
 * with goAsync and hands the id and the pending result to a coroutine on the main dispatcher.
 */
package com.lorvanex.alarm;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AlarmReceiverCoroutine;
import unnamed.AppComponent;
import unnamed.ContextUtils;
import unnamed.CoroutineDispatchers;
import unnamed.Coroutines;
import unnamed.GeneratedComponentHolder;
import unnamed.NotificationHost;
import unnamed.RowFactory;

public final class BroadcastAlarm extends BroadcastReceiver {
	public NotificationHost alarmHelper;
	public volatile boolean injected = false;
	public final Object lock = new Object();

	/**
	 * The check on the volatile flag lets the lookup and the lock run only the first time. The
	 * application must implement GeneratedComponentHolder, or this throws.
	 */
	public final void injectIfNeeded(Context context, Intent intent) {
		if (this.injected) {
			return;
		}
		synchronized (this.lock) {
			if (!this.injected) {
				Application application = ContextUtils.unwrapApplication(context.getApplicationContext());
				if (application instanceof GeneratedComponentHolder) {
					AppComponent appComponent = (AppComponent) ((GeneratedComponentHolder) application).generatedComponent();
					this.alarmHelper = (NotificationHost) appComponent.notificationHostProvider.get();
					this.injected = true;
				}
				else {
					throw new IllegalArgumentException(
							"Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application."
							+ " Found: " + application.getClass());
				}
			}
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		this.injectIfNeeded(context, intent);

		final int alarmId = intent.getIntExtra("id_alarm", 0);
		// getIntExtra returns 0 when id_alarm is missing, so such intents are ignored.
		if (alarmId <= 0) return;

		// Keep the receiver alive while the coroutine handles the alarm
		final BroadcastReceiver.PendingResult broadcastResult = goAsync();

		// Until finish() is called on the PendingResult, the system treats the broadcast as still
		// being handled.
		Coroutines.launch(RowFactory.createScope(CoroutineDispatchers.MAIN), null, null, new AlarmReceiverCoroutine(this, alarmId, broadcastResult, null), 3);

	}
}
