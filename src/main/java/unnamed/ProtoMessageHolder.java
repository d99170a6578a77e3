package unnamed;

/** A message payload: whether it is on, its extra fields and its header. */
public interface ProtoMessageHolder {

    boolean isEnabled();

    com.google.protobuf.e0 getExtras();

    ProtoHeader getHeader();
}
