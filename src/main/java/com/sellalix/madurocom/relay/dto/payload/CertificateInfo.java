/*
 * Serializable value holding a certificate's domain and validity window, with Lombok-generated
 * accessors, equality and builder.
 */
package com.sellalix.madurocom.relay.dto.payload;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.Date;

@Data
@Builder
public class CertificateInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String domain;
    private Date validityFrom;
    private Date validityTo;
}
