package jp.co.cyberagent.gpuimage;

public final class R {
    private R() {}

    public static final class attr {
        public static int gpuimage_show_loading=0x7f03021c;
        public static int gpuimage_surface_type=0x7f03021d;

        private attr() {}
    }

    public static final class id {
        public static int surface_view=0x7f090298;
        public static int texture_view=0x7f0902d7;

        private id() {}
    }

    public static final class styleable {
        public static int GPUImageView_gpuimage_show_loading=0;
        public static int GPUImageView_gpuimage_surface_type=1;
        public static int[] GPUImageView={0x7f03021c, 0x7f03021d};

        private styleable() {}
    }
}
