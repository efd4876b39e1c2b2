// Stand-in for the vivo ad SDK's deep-link back URL info; the stand-in ads open no links. See README.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String url, String name) {
    }
}
