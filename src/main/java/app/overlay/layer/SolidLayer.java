/*
 * Draws a layer filled with one animated color, on top of the masks, matte, opacity and timing
 * that BaseLayer takes from the layer model. The color animation is created from the model and
 * handed to the host. Value callbacks can replace its value or add a color-filter animation, which
 * is swapped in and out of the host's animation set. At draw time the paint takes the current
 * color and, if one is set, the filter, and then BaseLayer does the drawing.
 */
package app.overlay.layer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import app.animation.ValueProvider;

import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.ColorKeyframeAnimation;
import app.keyframe.ValueCallbackKeyframeAnimation;

import app.model.LayerModel;

import app.property.LottieProperty;

import app.render.LayerHost;

public class SolidLayer extends BaseLayer {
    private final LayerHost host;
    private final BaseKeyframeAnimation colorAnimation;

    private final String layerName;
    private final boolean hidden;

    /**
     * Null until a COLOR_FILTER callback is added, and null again after one is cleared with a null
     * callback; drawLayer checks for null.
     */
    private BaseKeyframeAnimation colorFilterAnimation;

    public SolidLayer(com.airbnb.lottie.o_2 drawable, LayerHost host, LayerModel LayerModel) {
        super(drawable, host, LayerModel.getTransform().getOpacity(), LayerModel.getRotationTransform().getRotation(), LayerModel.getMasks(), LayerModel.getEffects(), LayerModel.getMatteType(), LayerModel.getInOutFrames(), LayerModel.getTimeStretch());
        this.host = host;

        layerName = LayerModel.getLayerName();
        hidden = LayerModel.isHidden();

        colorAnimation = LayerModel.getColor().createAnimation();

        colorAnimation.addUpdateListener(this);
        host.addAnimation(colorAnimation);
    }

    @Override
    public void addValueCallback(Object property, ValueProvider valueCallback) {
        // Every property goes to the base class first; only the two color properties get extra
        // handling here.
        super.addValueCallback(property, valueCallback);
        // Compared by reference, so only the exact constant objects match.
        if (property == LottieProperty.COLOR) {
            colorAnimation.setValueCallback(valueCallback);
        } else if (property == LottieProperty.COLOR_FILTER) {
            // The old filter animation leaves the host before it is replaced, so this layer has at
            // most one filter animation registered at a time.
            if (colorFilterAnimation != null) {
                host.removeAnimation(colorFilterAnimation);
            }

            if (valueCallback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation(valueCallback);

                colorFilterAnimation.addUpdateListener(this);
                host.addAnimation(colorFilterAnimation);
            }
        }
    }

    @Override
    public String getName() {
        return layerName;
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden layer returns before the base draw, so none of it is painted.
        if (hidden) {
            return;
        }

        paint.setColor(((ColorKeyframeAnimation) colorAnimation).getColor());
        if (colorFilterAnimation != null) {
            // The callback's value is cast to ColorFilter, so the provider must yield that type.
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }
        super.drawLayer(canvas, parentMatrix, parentAlpha);
    }
}
