package com.ixrotix.panda.android.lib.image.loader.glideimpl;

import com.ixrotix.panda.android.lib.image.loader.config.BaseConfigFactory;

/**
 * 描述：Glide 加载配置的对象池（单例）。
 */
public class GlideConfigFactory extends BaseConfigFactory<GlideLoaderConfig> {

    private static final int POOL_SIZE = 20;

    private GlideConfigFactory() {
        super(POOL_SIZE);
    }

    private static class Holder {
        private static final GlideConfigFactory INSTANCE = new GlideConfigFactory();
    }

    public static GlideConfigFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public GlideLoaderConfig createNewInstance() {
        return new GlideLoaderConfig();
    }
}
