package com.sellalix.madurocom.relay.dto.payload;

import com.sellalix.madurocom.net.api.IPayload;
import lombok.AllArgsConstructor;
import lombok.Data;

import java.io.Serializable;

/**
 * Payload of the LOCAL_SYSLOG_FWD command: whether the relay forwards its local syslog.
 */
@Data
@AllArgsConstructor
public class SyslogFwdOption implements IPayload, Serializable {

    private static final long serialVersionUID = 1L;

    private boolean enabled;
}
