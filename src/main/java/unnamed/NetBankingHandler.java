package unnamed;

/** Payment presenter side that pays through net banking. */
public interface NetBankingHandler {
}
