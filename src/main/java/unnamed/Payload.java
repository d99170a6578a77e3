package unnamed;

/** What a visibility or focus change of a widget comes with. */
public class Payload {
}
