package app.foundation;

import app.bringintoview.BringIntoViewSpec;

/** The scroll container a bring-into-view requester belongs to. */
public interface ItemKeyFactory extends BringIntoViewSpec {
}
