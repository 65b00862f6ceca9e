/*
 * Builds position, anchor-point and scale keyframe animations from a shape-group model, registers
 * each with the host, and listens to all three. Any value change from them is passed on, in the
 * order they were added, to the listeners added through addListener, so a dependent gets one
 * callback per changed animation. Name, hidden flag and blend mode are copied once at construction
 * and never change.
 */
package app.overlay.layer;

import java.util.ArrayList;
import java.util.List;

import app.keyframe.BaseKeyframeAnimation;
import app.keyframe.BaseKeyframeAnimation.AnimationListener;

import app.model.ShapeGroupModel;

import app.render.LayerHost;

public class ShapeGroup implements Content, AnimationListener {
    /**
     * Receivers of passed-on changes; it may hold only AnimationListener instances, because
     * onValueChanged casts each entry.
     */
    private final List listeners = new ArrayList();

    private final String name;
    private final boolean hidden;
    private final ShapeGroupModel.BlendMode blendMode;

    private final BaseKeyframeAnimation positionAnimation;
    private final BaseKeyframeAnimation anchorAnimation;
    private final BaseKeyframeAnimation scaleAnimation;
    public ShapeGroup(LayerHost host, ShapeGroupModel shapeGroup) {
        this.name = shapeGroup.getName();
        this.hidden = shapeGroup.isHidden();
        this.blendMode = shapeGroup.getBlendMode();

        positionAnimation = shapeGroup.getPosition().createAnimation();
        anchorAnimation = shapeGroup.getAnchorPoint().createAnimation();
        scaleAnimation = shapeGroup.getScale().createAnimation();

        host.addAnimation(positionAnimation);
        host.addAnimation(anchorAnimation);
        host.addAnimation(scaleAnimation);

        positionAnimation.addUpdateListener(this);
        anchorAnimation.addUpdateListener(this);
        scaleAnimation.addUpdateListener(this);
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {

    }

    @Override
    public void onValueChanged() {
        // The index loop rereads the live size on every step, so a listener added during dispatch
        // is also called in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            ((AnimationListener)listeners.get(i)).onValueChanged();
        }
    }

    void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    public BaseKeyframeAnimation getAnchorAnimation() {
        return anchorAnimation;
    }

    public BaseKeyframeAnimation getScaleAnimation() {
        return scaleAnimation;
    }

    public BaseKeyframeAnimation getPositionAnimation() {
        return positionAnimation;
    }

    ShapeGroupModel.BlendMode getBlendMode() {
        return blendMode;
    }

    public boolean isHidden() {
        return hidden;
    }
}
