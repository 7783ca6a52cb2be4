package com.sellalix.madurocom.relay.dto.payload;

import com.sellalix.madurocom.net.api.IPayload;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

/**
 * Payload of the MIRROR command: the name of the relay.
 */
@Data
@AllArgsConstructor
public class RelayName implements IPayload, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
}
