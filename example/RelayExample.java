/*
 * Runs a client and a server on one thread over a loopback socket to show the command protocol end
 * to end. Six actions are taken from a Spring context that scans the action package, and SETUP,
 * MIRROR and LOCAL_SYSLOG_FWD get payloads from the two arguments. The client serializes all six,
 * then the server reads each one back, attaches its own output stream and dispatches it to a
 * PrintingVisitor. Only SHOW_CONFIG answers, so the client finally reads a single reply.
 */
import com.sellalix.madurocom.net.action.Action;
import com.sellalix.madurocom.net.action.GetConfigAction;
import com.sellalix.madurocom.net.action.MirrorAction;
import com.sellalix.madurocom.net.action.SetUpAction;
import com.sellalix.madurocom.net.action.StatusAction;
import com.sellalix.madurocom.net.action.SyslogForwardingAction;
import com.sellalix.madurocom.net.action.TestSendAction;
import com.sellalix.madurocom.net.api.Visitor;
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
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Plays both callers on loopback: a client sends the six commands, a server dispatches each one
 * to its Visitor and answers SHOW_CONFIG. Arguments: relay name, cloud.
 */
public class RelayExample {

	/** The server's Visitor: prints each command and answers SHOW_CONFIG with what SETUP brought. */
	static class PrintingVisitor implements Visitor {
		/**
		 * Null until a SETUP action is visited; SHOW_CONFIG reports it, so SETUP must arrive
		 * earlier in the stream.
		 */
		private RelayConfig config;

		public void visit(StatusAction action) { System.out.println("server got:" + action); }
		public void visit(MirrorAction action) { System.out.println("server got:" + action); }
		public void visit(TestSendAction action) { System.out.println("server got:" + action); }
		public void visit(SyslogForwardingAction action) { System.out.println("server got:" + action); }

		public void visit(SetUpAction action) {
			System.out.println("server got:" + action);
			config = action.getParams();
		}

		public void visit(GetConfigAction action) throws IOException {
			System.out.println("server got:" + action);
			// Writes through the stream the server attached with setOutput; the flush pushes the
			// buffered reply out so the client's final readObject does not wait.
			action.getOutput().writeObject(ConfigurationInfo.from(config));
			action.getOutput().flush();
		}
	}

	public static void main(String[] args) throws Exception {
		// Resource order matters: an ObjectInputStream reads the peer's stream header in its
		// constructor, so each side's ObjectOutputStream is opened first to write that header, or
		// both ends would block.
		try (var context = new AnnotationConfigApplicationContext("com.sellalix.madurocom.net.action");
				ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
				Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
				ObjectOutputStream clientOut = new ObjectOutputStream(client.getOutputStream());
				Socket accepted = server.accept();
				ObjectInputStream serverIn = new ObjectInputStream(accepted.getInputStream());
				ObjectOutputStream serverOut = new ObjectOutputStream(accepted.getOutputStream());
				ObjectInputStream clientIn = new ObjectInputStream(client.getInputStream())) {
			SetUpAction setUp = context.getBean(SetUpAction.class);
			// Needs two arguments (index 0 and 1). Going through ConfigurationInfo turns the cloud
			// string into the enum, matching a constant name case-insensitively and otherwise
			// falling back to MANUAL.
			setUp.setParams(ConfigurationInfo.builder().relayName(args[0]).cloud(args[1]).build().toRelayConfig());
			MirrorAction mirror = context.getBean(MirrorAction.class);
			mirror.setParams(new RelayName(args[0]));
			SyslogForwardingAction syslog = context.getBean(SyslogForwardingAction.class);
			syslog.setParams(new SyslogFwdOption(true));
			// SETUP comes before SHOW_CONFIG so the visitor holds a config when it answers.
			List<Action<?>> actions = List.of(setUp, mirror, syslog, context.getBean(StatusAction.class),
					context.getBean(TestSendAction.class), context.getBean(GetConfigAction.class));

			// Everything is written before the server reads, on one thread; this relies on the
			// socket buffers holding the six small objects.
			for (Action<?> action : actions) {
				clientOut.writeObject(action);
			}
			clientOut.flush();

			Visitor visitor = new PrintingVisitor();
			for (int i = 0; i < actions.size(); i++) {
				Action<?> received = (Action<?>) serverIn.readObject();
				// Must precede accept, since the SHOW_CONFIG overload writes its reply to
				// getOutput.
				received.setOutput(serverOut);
				received.accept(visitor);
			}

			System.out.println("client got for SHOW_CONFIG: " + clientIn.readObject());
		}
	}
}
