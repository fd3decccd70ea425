// Stand-in for the payment-file library "jerzyk" (pl.ixranix.jerzyk): a batch of postal money
// orders. The project only names the type (its own formats refuse postal orders), so it holds
// nothing here.
package pl.ixranix.jerzyk.model.przekazy;

public class Paczka {

}
