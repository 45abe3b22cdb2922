package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/*
 * DispatchingCallback's roles that nothing in the app builds, whose types are internals of the
 * database library's newer driver layer that the Room 2.6.1 on the class path does not have
 * (DatabaseHolder, StatementWrapper, QueryArguments with its per-type binding arrays, and the
 * invalidation callback's ExecutorCallback/CallbackEvent/EventRunnable), moved here unchanged (they
 * stay out of the build): tags 12 and 25 to 27 of invoke. Those tags now reach invoke's default
 * branch.
 */
final class DispatchingCallbackLibraryRoles {
	public final byte tag;
	public final Object target;

	/**
	 * Stores the opened database on the holder. A null database throws before the field is
	 * changed.
	 */
	private final Object setDatabase(Object obj) {
		DatabaseHolder databaseHolder = (DatabaseHolder) this.target;
		SupportSQLiteDatabase it = (SupportSQLiteDatabase) obj;
		it.getClass();
		databaseHolder.database = it;
		Object unit = VoidResult.INSTANCE;
		return unit;
	}

	/**
	 * The target is another callback. It receives the statement wrapped, not the raw statement,
	 * and whatever it returns is discarded.
	 */
	private final Object forwardResult(Object obj) {
		DispatchingCallback dispatchingCallback = (DispatchingCallback) this.target;
		SqlStatement delegate = (SqlStatement) obj;
		delegate.getClass();
		dispatchingCallback.invoke(new StatementWrapper(delegate));
		Object unit = VoidResult.INSTANCE;
		return unit;
	}

	/**
	 * Binds argument slots 1 through argCount in order, matching the 1-based parameter indexes of
	 * SQLite. Every per-type array is read at the same index, so each must hold at least argCount
	 * + 1 entries. Slot 0 is never read. A count of zero or less binds nothing.
	 */
	private final Object bindStatementArgs(Object obj) {
		QueryArguments arguments = (QueryArguments) this.target;
		SqlStatement statement = (SqlStatement) obj;
		statement.getClass();
		int count = arguments.argCount;
		if (1 <= count) {
			int index = 1;
			while (true) {
				int[] argTypes = arguments.argTypes;
				// Type 1 binds null, 2 long, 3 double, 4 string and 5 blob. Any other type code
				// leaves that slot unbound and moves on.
				int type = argTypes[index];
				if (type == 1) {
					statement.bindNull(index);
				} else if (type == 2) {
					statement.bindLong(index, arguments.longArgs[index]);
				} else if (type == 3) {
					statement.bindDouble(index, arguments.doubleArgs[index]);
				} else if (type == 4) {
					String str = arguments.stringArgs[index];
					if (str == null) {
						Logger3.error("Required value was null.");
						// A string slot that is null logs an error and returns null instead of the
						// unit result. Slots after it stay unbound.
						return null;
					}
					statement.bindString(index, str);
				} else if (type == 5) {
					byte[] blob = arguments.blobArgs[index];
					if (blob == null) {
						Logger3.error("Required value was null.");
						return null;
					}
					statement.bindBlob(index, blob);
				}
				// The stop check comes after binding, so the slot equal to count is bound before
				// the loop exits.
				if (index == count) {
					break;
				}
				index++;
			}
		}
		Object unit = VoidResult.INSTANCE;
		return unit;
	}

	// invoke's tag 12 branch:
			case 12:
				ExecutorCallback executorCallback = (ExecutorCallback) obj2;
				CallbackEvent event = (CallbackEvent) obj;
				event.getClass();
				// The event runs on the callback's executor, not on the thread that called invoke.
				executorCallback.getExecutor().execute(new EventRunnable(executorCallback, event, (byte) 0));
				Object unit15 = VoidResult.INSTANCE;
				return unit15;
	// invoke's tags 25 to 27:
	//			case 25:
	//				return setDatabase(obj);
	//			case 26:
	//				return forwardResult(obj);
	//			case 27:
	//				return bindStatementArgs(obj);
}
