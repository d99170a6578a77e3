package unnamed;

/** The collaborators that the consent API's services are built with. */
public interface ConsentDependencies {
}
