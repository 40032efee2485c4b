/*
 * Lets Volley send its requests through OkHttp. performRequest copies the Volley request's URL,
 * headers, method and body into an OkHttp request, runs it synchronously, and wraps the result in
 * an Apache HttpResponse for Volley to read. Each call derives a client from one base client,
 * using that request's own timeout.
 */
package com.seltador.andclient.net.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

/**
 * 使用OkHttp作为Volley的HttpStack
 */
public class OkHttpStack implements HttpStack {

    private final OkHttpClient mClient = new OkHttpClient();

    @Override
    public HttpResponse performRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // newBuilder keeps the base client's connection pool and dispatcher, so a per-request
        // timeout adds no new pool; one value, for example 2500 ms, covers connect, read and write
        // alike.
        int timeoutMs = request.getTimeoutMs();
        OkHttpClient client = mClient.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // The request's own headers go in first, then additionalHeaders; addHeader appends, so a
        // name found in both maps is sent twice rather than replaced.
        Map<String, String> headers = request.getHeaders();
        for (String name : headers.keySet()) {
            builder.addHeader(name, headers.get(name));
        }
        for (String name : additionalHeaders.keySet()) {
            builder.addHeader(name, additionalHeaders.get(name));
        }
        // Only GET, DELETE, POST and PUT are mapped; any other Volley method, such as HEAD or
        // PATCH, throws IllegalStateException.
        switch (request.getMethod()) {
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                builder.delete();
                break;
            case Request.Method.POST:
                builder.post(createRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(createRequestBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }

        Response okResponse = client.newCall(builder.build()).execute();

        // The status line is always labelled HTTP/1.1, whatever protocol OkHttp actually used;
        // only the code and message are taken from the response.
        BasicHttpResponse response = new BasicHttpResponse(new BasicStatusLine(
                new ProtocolVersion("HTTP", 1, 1), okResponse.code(), okResponse.message()));
        ResponseBody body = okResponse.body();
        BasicHttpEntity entity = new BasicHttpEntity();
        // The entity streams the OkHttp body instead of buffering it, so the connection stays in
        // use until the reader drains the stream; contentLength is -1 when the length is unknown.
        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        entity.setContentEncoding(okResponse.header("Content-Encoding"));
        if (body.contentType() != null) {
            entity.setContentType(body.contentType().toString());
        }
        response.setEntity(entity);

        // Headers are copied pair by pair, so a repeated name such as Set-Cookie keeps every
        // value.
        Headers responseHeaders = okResponse.headers();
        for (int i = 0; i < responseHeaders.size(); i++) {
            response.addHeader(responseHeaders.name(i), responseHeaders.value(i));
        }
        return response;
    }

    private static RequestBody createRequestBody(Request<?> request) throws AuthFailureError {
        // OkHttp rejects a null body for POST and PUT, so a missing Volley body is sent as an
        // empty one with the request's content type.
        byte[] body = request.getBody();
        if (body == null) {
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }
}
