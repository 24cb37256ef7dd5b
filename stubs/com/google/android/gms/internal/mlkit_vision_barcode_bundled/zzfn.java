// Stand-in for ML Kit's message marker (ML Kit's message base cannot be compiled against).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface zzfn {}
