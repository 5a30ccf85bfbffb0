package app.base.mvp;

/**
 * Presenter base: holds the attached view between attachView and detachView. The view is kept in
 * two fields, view and view2, because presenters read it under both names; both are null while
 * no view is attached.
 */
public class BasePresenter<V> {
    protected V view;
    protected V view2;

    public void attachView(V view) {
        this.view = view;
        this.view2 = view;
    }

    /**
     * Call this when the view goes away, so the presenter no longer holds it.
     */
    public void detachView() {
        this.view = null;
        this.view2 = null;
    }

    public V getView() {
        return view;
    }

    /**
     * Only view is checked; view2 is always set and cleared together with it.
     */
    public boolean isViewAttached() {
        return view != null;
    }
}
