/*
 * Holds one carousel entry as three strings, url, targetUrl and content, with plain getters and
 * setters and no validation.
 */
package com.seltador.andclient.bean;

/**
 * 轮播图信息
 */
public class ADInfo {
    private String url;
    private String targetUrl;
    private String content;

    public void setUrl(String url){
        this.url = url;
    }
    public String getUrl(){
        return url;
    }
    public void setTargetUrl(String targetUrl){
        this.targetUrl = targetUrl;
    }
    public String getTargetUrl(){
        return targetUrl;
    }
    public void setContent(String content){
        this.content = content;
    }
    public String getContent(){
        return content;
    }
}
