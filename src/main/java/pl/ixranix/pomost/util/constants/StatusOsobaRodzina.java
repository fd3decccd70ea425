package pl.ixranix.pomost.util.constants;

/**
 * Package-private status codes for a person in a family.
 */
public class StatusOsobaRodzina {
  final static Integer RODZINA_ROZWIAZANA = 2;
  final static Integer PRZEBYWA_W_ZASTEPCZEJ = 4;
  }
