// Stand-in for the vivo ad SDK's native ad response; only used as a field type, so it is empty; see README.
package com.vivo.ad.nativead;

public interface NativeResponse {
}
