// Stand-in for the crash-reporting SDK's Fabric (the service is not rebuilt): it keeps the kits
// it is built with and the instance that was registered.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static Fabric registered;
    public final Context context;
    public final Kit[] kits;

    Fabric(Context context, Kit[] kits) {
        this.context = context;
        this.kits = kits;
    }

    public static Fabric with(Fabric fabric) {
        // Starts no kits, unlike Fabric, which initializes them.
        registered = fabric;
        return fabric;
    }

    public static class Builder {
        private final Context context;
        private Kit[] kits = new Kit[0];

        public Builder(Context context) {
            this.context = context;
        }

        public Builder kits(Kit... kits) {
            this.kits = kits;
            return this;
        }

        public Fabric build() {
            return new Fabric(context, kits);
        }
    }
}
