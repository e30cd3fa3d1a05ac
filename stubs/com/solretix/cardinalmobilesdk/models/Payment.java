// Stand-in for the Cardinal 3-D Secure SDK renamed under com.solretix (its jar is not in the tree).
// The processor's view of a validated payment.
package com.solretix.cardinalmobilesdk.models;

public class Payment {

    private final String processorTransactionId;

    public Payment(String processorTransactionId) {
        this.processorTransactionId = processorTransactionId;
    }

    public String getProcessorTransactionId() {
        return processorTransactionId;
    }
}
