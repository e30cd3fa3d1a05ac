package app.imagetransform;

import transform.BlurTransform;

/**
 * Glide transformation for a video's backdrop picture: the picture blurred with a radius of 25
 * pixels (the radius the goods-details video helper uses for the same backdrop), so that the
 * tint laid over it and the player in front of it stand out.
 */
public class BackgroundTransformation extends BlurTransform {

    public BackgroundTransformation() {
        super(25);
    }
}
