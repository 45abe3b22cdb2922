package unnamed;

/** The component through which MemberInjector fills GoogleDriveBackup's fields: the activity component (ActivityComponentImpl) implements it. */
public interface GoogleDriveBackupComponent {
}
