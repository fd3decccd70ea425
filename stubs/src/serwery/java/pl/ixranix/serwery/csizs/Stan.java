package pl.ixranix.serwery.csizs;

/**
 * Stand-in for what the CSiZS server keeps of what the offices sent, in memory while the stand-ins run: the CBB
 * registrations and their processing, the e-mailbox messages, the WAW sets, the units' data in the domain-system
 * register, the report and ZUS orders.
 */
final class Stan {
}
