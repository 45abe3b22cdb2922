/*
 * A files-list request built on the Drive request base, whose @Key fields hold its parameters. set
 * sends any named parameter through putParameter and returns this, so calls can be chained. setQ
 * sets the query filter and setSpacesToDrive sets spaces to "drive".
 */
package unnamed;

public final class FilesListRequest extends AbstractDriveRequest {

  public FilesListRequest(DriveVersionChecker client, String requestMethod, String uriTemplate,
      Object content, Class responseClass) {
    super(client, requestMethod, uriTemplate, content, responseClass);
  }

  @Override
  public ParameterMap set(String parameterName, Object value) {
    putParameter(parameterName, value);
    return this;
  }

  public final void setQ(String value) {
    q = value;
  }

  public final void setSpacesToDrive() {
    // Only spaces changes here; every other @Key field stays null until it is assigned.
    this.spaces = "drive";
  }

  @Key
  private String corpora;

  @Key 
  private String pageToken;

  @Key 
  private Integer pageSize;

  @Key 
  private String orderBy;

  @Key
  private String q;

  @Key
  private String spaces;

  @Key
  private Boolean includeTeamDriveItems;

  @Key
  private Boolean supportsTeamDrives;

  @Key
  private String corpus;

  @Key
  private String teamDriveId;

  @Key
  private String driveId;

  @Key
  private Boolean supportsAllDrives;

  @Key
  private Boolean includeItemsFromAllDrives;

  @Key
  private String includeLabels;

  @Key
  private String includePermissionsForView;

}
