/*
 * Builds a new Netty MessageToMessageDecoder proxy on each call, so each connection's pipeline
 * gets its own decoder.
 */
package norlalor.hub;

import clojure.lang.AFunction;
import clojure.lang.RT;

import norlalor.hub.edn_codec.proxy$io.netty.handler.codec.MessageToMessageDecoderClosure0;

public final class edn_codec$make_decoder extends AFunction {
    public Object invoke() {
        MessageToMessageDecoderClosure0 decoder = new MessageToMessageDecoderClosure0();
        // The map key is the proxied method's name, so Netty's decode calls reach fn__193, which
        // appends one EDN value per incoming string.
        decoder.__initClojureFnMappings(RT.map("decode", new edn_codec$make_decoder$fn__193()));
        return decoder;
    }
}
