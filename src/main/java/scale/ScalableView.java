package scale;

/**
 * A view that is told the scale it is shown at (1 for full size), e.g. by a rotating planet view.
 */
public interface ScalableView {
    void setScale(float scale);
}
