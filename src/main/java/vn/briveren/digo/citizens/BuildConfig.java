package vn.briveren.digo.citizens;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "vn.vnptit.egov.td1022.bte";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "srvbte";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "0.0.2";
  /**
   * When enabled, API errors will be reported.
   */
  public static final Boolean ENABLE_API_ERROR_REPORTER = true;
  public static final String TARGET_AUTH_API_URL = "https://sso.portal.example/auth/realms/digo/";
  public static final String TARGET_DEPLOYMENT_ID = "6177cd887f9e0e788429d1e0";
  public static final String TARGET_DOMAIN_IGATE_ENDPOINT_URL = "https://api.portal.example/";
  public static final String TARGET_ROOT_AGENCY_ID = "000000000191c4e1bd300007";
  public static final String TELEGRAM_REPORT_BOT_TOKEN = "123:NotUse";
  public static final String TELEGRAM_REPORT_GROUP_ID = "0";
  /**
   * Send sms to a developer phone.
   */
  public static final String TEST_SEND_SMS_TO_DEV_PHONE = null;
}
