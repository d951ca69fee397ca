/*
 * Declares a settings class built either from client credentials, keys and host data, or from
 * endpoint URLs and a refetch flag.
 */
package app.settings;

public class ConnectionConfig {


    public ConnectionConfig(String clientCode, String serialNo, String encryptionKey, String hashKey, String secretKey, String host, boolean encrypted, int switchBankId, int systemInformationId) {
    }
    public ConnectionConfig(String webserviceBaseUrl,String switchBankUrl,String publicKeyUrl,String privateKeyUrl,boolean refetchSettings) {
    }
}
