package unnamed;

/** A message payload's header. */
public final class ProtoHeader {
}
