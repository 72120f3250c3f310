package app.cache;

import java.io.File;

public class DataCacheWriter<DataType> implements s0.a_2.b {
    public final o0.a_2<DataType> encoder;
    public final DataType data;
    public final o0.d_2 options;

    public DataCacheWriter(o0.a_2<DataType> encoder, DataType data, o0.d_2 options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    /**
     * Hands the held data and options, with the given file, to the encoder and returns its result
     * unchanged.
     */
    @Override
    public boolean a(File file) {
        return this.encoder.b(this.data, file, this.options);
    }
}
