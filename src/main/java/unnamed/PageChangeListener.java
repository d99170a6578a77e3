package unnamed;

/**
 * The parent listener type under another name: a page-change listener whose callbacks do nothing
 * unless overridden.
 */
public abstract class PageChangeListener extends SimplePageChangeListener {

}
