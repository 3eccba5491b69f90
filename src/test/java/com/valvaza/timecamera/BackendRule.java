package com.valvaza.timecamera;

import com.valvaza.timecamera.app.GlobalConfiguration;

import org.junit.rules.ExternalResource;

import java.io.File;

import backend.LocalBackend;

/**
 * Starts the local back end on a free port of 127.0.0.1 and points the app's API host setting at
 * it for the length of a test.
 */
public class BackendRule extends ExternalResource {
    private LocalBackend backend;

    @Override
    protected void before() throws Throwable {
        backend = LocalBackend.start(new File("stubs/server/backend/data"));
        System.setProperty(GlobalConfiguration.API_HOST, backend.url());
    }

    @Override
    protected void after() {
        System.clearProperty(GlobalConfiguration.API_HOST);
        backend.stop();
    }

    public LocalBackend get() {
        return backend;
    }
}
