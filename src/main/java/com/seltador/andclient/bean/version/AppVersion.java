/*
 * Carries a version string and a URL string, each with a plain setter and getter; both stay null
 * until set.
 */
package com.seltador.andclient.bean.version;

public class AppVersion {
    private String version;
    private String URL;

    public void setVersion(String version){
        this.version = version;
    }
    public String getVersion(){
        return version;
    }
    public void setURL(String URL){
        this.URL = URL;
    }
    public String getURL(){
        return URL;
    }
}
