/*
 * Tests the action types from three sides. Actions are serialized across a loopback socket,
 * checked for class, name and params, and dispatched to a RecordingVisitor whose log shows which
 * overload ran. Further tests cover the toString format, including its fallback when getName
 * fails, and check that a Spring scan of the package yields one bean per command.
 */
package com.sellalix.madurocom.net.action;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sellalix.madurocom.net.api.IPayload;
import com.sellalix.madurocom.net.api.Visitor;
import com.sellalix.madurocom.net.command.CommandType;
import com.sellalix.madurocom.relay.dto.Cloud;
import com.sellalix.madurocom.relay.dto.payload.ConfigurationInfo;
import com.sellalix.madurocom.relay.dto.payload.RelayConfig;
import com.sellalix.madurocom.relay.dto.payload.RelayName;
import com.sellalix.madurocom.relay.dto.payload.SyslogFwdOption;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class ActionTest {

	/** The server's side of a caller: records each overload that runs and answers SHOW_CONFIG. */
	static class RecordingVisitor implements Visitor {
		/**
		 * Records overloads in call order, so the final assertion checks both dispatch and
		 * sequence.
		 */
		final List<String> handled = new ArrayList<>();
		RelayConfig config;

		public void visit(StatusAction action) { handled.add("STATUS"); }
		/**
		 * Keeps the SETUP payload for the later SHOW_CONFIG reply.
		 */
		public void visit(SetUpAction action) { handled.add("SETUP"); config = action.getParams(); }
		public void visit(MirrorAction action) { handled.add("MIRROR"); }
		public void visit(TestSendAction action) { handled.add("TEST"); }
		public void visit(SyslogForwardingAction action) { handled.add("LOCAL_SYSLOG_FWD"); }
		public void visit(GetConfigAction action) throws IOException {
			handled.add("SHOW_CONFIG");
			action.getOutput().writeObject(ConfigurationInfo.from(config));
			action.getOutput().flush();
		}
	}

	@Test
	void actionsCrossTheSocketAndReachTheirOverload() throws Exception {
		RelayConfig config = new RelayConfig();
		config.setName("relay-7");
		config.setCloud(Cloud.AWS_EU);
		SetUpAction setUp = new SetUpAction();
		setUp.setParams(config);
		MirrorAction mirror = new MirrorAction();
		mirror.setParams(new RelayName("relay-7"));
		SyslogForwardingAction syslogOn = new SyslogForwardingAction();
		syslogOn.setParams(new SyslogFwdOption(true));
		SyslogForwardingAction syslogOff = new SyslogForwardingAction();
		syslogOff.setParams(new SyslogFwdOption(false));
		// Two LOCAL_SYSLOG_FWD actions with opposite flags show both reach the same overload.
		// GetConfigAction comes last so SETUP has already filled the config.
		List<Action<?>> sent = List.of(new StatusAction(), setUp, mirror, new TestSendAction(), syslogOn, syslogOff,
				new GetConfigAction());

		RecordingVisitor visitor = new RecordingVisitor();
		// Each ObjectOutputStream is opened before the peer's ObjectInputStream, whose constructor
		// blocks until it reads the stream header.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
				ObjectOutputStream clientOut = new ObjectOutputStream(client.getOutputStream());
				Socket accepted = server.accept();
				ObjectInputStream serverIn = new ObjectInputStream(accepted.getInputStream());
				ObjectOutputStream serverOut = new ObjectOutputStream(accepted.getOutputStream());
				ObjectInputStream clientIn = new ObjectInputStream(client.getInputStream())) {
			for (Action<?> action : sent) {
				clientOut.writeObject(action);
			}
			clientOut.flush();
			for (Action<?> action : sent) {
				Action<?> received = (Action<?>) serverIn.readObject();
				assertEquals(action.getClass(), received.getClass());
				// CommandType.valueOf throws if the sent name is not a constant, so this also
				// checks that each name is a valid command.
				assertEquals(CommandType.valueOf(action.getName()).name(), received.getName());
				// Comparing string forms also covers actions without params: String.valueOf(null)
				// gives "null" on both sides.
				assertEquals(String.valueOf(action.getParams()), String.valueOf(received.getParams()));
				received.setOutput(serverOut);
				received.accept(visitor);
			}
			// LOCAL_SYSLOG_FWD appears twice, once for each flag value.
			assertEquals(List.of("STATUS", "SETUP", "MIRROR", "TEST", "LOCAL_SYSLOG_FWD", "LOCAL_SYSLOG_FWD",
					"SHOW_CONFIG"), visitor.handled);
			ConfigurationInfo answer = (ConfigurationInfo) clientIn.readObject();
			assertEquals("relay-7", answer.getRelayName());
			// The cloud comes back as the enum constant's name, e.g. Cloud.AWS_EU becomes
			// "AWS_EU".
			assertEquals("AWS_EU", answer.getCloud());
		}
	}

	@Test
	void toStringShowsNameAndParamsOnlyWhenSet() {
		MirrorAction mirror = new MirrorAction();
		// With no params, toString is a newline plus "Action: " and the name; once set, a
		// "\nParams: " line follows with the payload's Lombok toString.
		assertEquals("\nAction: MIRROR", mirror.toString());
		mirror.setParams(new RelayName("relay-7"));
		assertEquals("\nAction: MIRROR\nParams: RelayName(name=relay-7)", mirror.toString());
		SyslogForwardingAction syslog = new SyslogForwardingAction();
		syslog.setParams(new SyslogFwdOption(false));
		assertEquals("\nAction: LOCAL_SYSLOG_FWD\nParams: SyslogFwdOption(enabled=false)", syslog.toString());
		StatusAction status = new StatusAction();
		status.setParams(new RelayName("dropped"));
		// STATUS leaves its params out of toString even when they are set.
		assertEquals("\nAction: STATUS", status.toString());
	}

	@Test
	void toStringOfAFailingActionIsUnknown() {
		// An anonymous subclass whose getName throws, so toString has to catch the failure and
		// return its fallback text.
		Action<IPayload> broken = new StatusAction() {
			@Override
			public String getName() {
				throw new IllegalStateException("no name");
			}
		};
		assertEquals("Unknown action", broken.toString());
	}

	@Test
	void springCreatesOneBeanPerAction() {
		try (var context = new AnnotationConfigApplicationContext("com.sellalix.madurocom.net.action")) {
			Map<String, Action> beans = context.getBeansOfType(Action.class);
			Set<String> names = beans.values().stream().map(Action::getName).collect(Collectors.toSet());
			assertEquals(Set.of("STATUS", "SETUP", "MIRROR", "TEST", "LOCAL_SYSLOG_FWD", "SHOW_CONFIG"), names);
			// The size check adds to the name set: six beans with six distinct names means exactly
			// one bean per command.
			assertEquals(6, beans.size());
		}
	}
}
