/*
 * Builds a paged home feed for one profile and decorates each post for display. findHomePost first
 * builds one Querydsl predicate that ORs the viewer's own posts with per-author clauses from
 * accepted friendships and from the follow list, then fetches a page newest first. The posts on
 * that page are then changed in place with counts, profiles, referenced-post state and the
 * viewer's like, and the page is wrapped in a WebResponse with a localized message.
 */
package com.melridor.v2.service.impl;

import com.querydsl.core.BooleanBuilder;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.melridor.entity.Comment;
import com.melridor.entity.Follow;
import com.melridor.entity.Friends;
import com.melridor.entity.Likes;
import com.melridor.entity.Post;
import com.melridor.entity.Profile;
import com.melridor.entity.QPost;
import com.melridor.entity.WebResponse;
import com.melridor.repository.CommentRepository;
import com.melridor.repository.FriendRepository;
import com.melridor.repository.LikeRepository;
import com.melridor.repository.NewPostRepository;
import com.melridor.repository.ProfileRepository;
import com.melridor.service.FollowService;
import com.melridor.v2.service.PostService;
import com.melridor.v2.service.util.AppUtil;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.context.MessageSource;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;

@Service
public class PostServiceImpl implements PostService{
	
	private static final Logger log = LoggerFactory.getLogger(PostServiceImpl.class);
	
	@Autowired
	private FriendRepository friendRepository;
	
	@Autowired
	private FollowService followService;
	
	@Autowired
	private NewPostRepository postRepository;
	
	@Autowired
	private LikeRepository likeRepo;
	
	@Autowired
	private CommentRepository commentRepo;
	
	@Autowired
	private ProfileRepository profileRepository;
	
	@Autowired
	private com.melridor.service.PostService postService;
	
	@Autowired
	private MessageSource messageSource;

	@Override
	@Cacheable(value = "posts")
	public WebResponse findHomePost(Locale locale, String profileId, int index, int size) {

		WebResponse response = new WebResponse();
		BooleanBuilder builder = constructPredicate(profileId);
		// Sorting descending on createdatetime puts the newest posts first.
		Pageable pageable = AppUtil.createPage(index, size, Sort.by("createdatetime").descending());
		Page<Post> posts = postRepository.findAll(builder, pageable);
		// Enrichment runs only on the fetched page, so the extra lookups grow with size, not with
		// the whole feed.
		addCommentsAndLikeToPost(posts.getContent(), profileId);
		response.setData(posts);
		response.setMessage(messageSource.getMessage("post.fetch", null, locale));
		response.setStatus(true);
		return response;
	}
	
	/**
	 * Construct predicate to fetch own, friends' and followed profiles' posts for a particular profileId
	 * 
	 * @param profileId
	 * @return
	 */
	private BooleanBuilder constructPredicate(String profileId) {
		BooleanBuilder builder = new BooleanBuilder();
		Set<Predicate> friendsPredicate = getFriendsPredicates(profileId);
		Set<Predicate> followersPredicate = getFollwersPredicates(profileId);
		Predicate seflPredicate = selfPredicate(profileId);
		
		// The own-posts clause is always added, so a profile with no friends and no follows still
		// gets its own posts.
		builder.or(seflPredicate);
		
		// Empty sets are skipped. For example, two accepted friends and one followed profile give
		// self OR (friend1 OR friend2) OR (followed1).
		if(friendsPredicate.size() > 0)
			builder.or(ExpressionUtils.anyOf(friendsPredicate));
		
		if(followersPredicate.size() > 0)
			builder.or(ExpressionUtils.anyOf(followersPredicate));

		return builder;
	}
	
	private Predicate selfPredicate(String profileId) {
		QPost queryPost = new QPost("post");
		BooleanExpression sharedProfileIdNotEqual = queryPost.shareprofileid.ne(profileId);
		// Matches non-instance posts authored by the viewer, leaving out those whose
		// shareprofileid is the viewer.
		return queryPost.profileid.eq(profileId).and(createRootFilter()).and(sharedProfileIdNotEqual);
	}
	
	/**
	 *  only posts that are not instances
	 * 
	 * @return
	 */
	private BooleanExpression createRootFilter() {
		QPost queryPost = new QPost("post");
		return queryPost.isinstance.isFalse();
	}
	
	/**
	 *  get following list using profileId and map each entry to a post predicate
	 * 
	 * @param profileId
	 * @return
	 */
	private Set<Predicate> getFollwersPredicates(String profileId) {
		List<Follow> followingList = followService.getFollowingList(profileId);
		return followingList.stream().map(constructFollowingPostPredicate).collect(Collectors.toSet());
	}
	
	/**
	 * following public post should show on home page 
	 * 
	 * @param follow
	 * @return
	 */
	private Function<Follow, Predicate> constructFollowingPostPredicate = (follow) ->{
		QPost queryPost = new QPost("post");
		BooleanBuilder builder = new BooleanBuilder();
		// The author matched is the entry's followerprofileid, and only posts shared to "Public"
		// qualify.
		Predicate profileIdPredicate = queryPost.profileid.eq(follow.getFollowerprofileid());
		builder.or(ExpressionUtils.and(profileIdPredicate, queryPost.shareto.eq("Public")));
		// The and applies after the or, giving (author AND shareto Public) AND not instance.
		builder.and(createRootFilter());
		return builder;
	};
	
	/**
	 * post shared by friends need to appear on home page  
	 * 
	 * @param profileId
	 * @return
	 */
	private Set<Predicate> getFriendsPredicates(String profileId) {
		// Only records whose friendprofileid is the viewer and whose requesttype is "Accepted"
		// count; any other request type adds nothing.
		List<Friends> friendsList = friendRepository.findByFriendprofileidAndRequesttype(profileId, "Accepted");
		return friendsList.stream().map(constructFirendsPostPredicate).collect(Collectors.toSet());
	}
	
	/**
	 * Construct predicate obj for the posts a friend shared with the current profile
	 * @param friend
	 * @return
	 */
	private Function<Friends, Predicate> constructFirendsPostPredicate = (friend) -> {
		QPost queryPost = new QPost("post");
		BooleanBuilder builder = new BooleanBuilder();
		// The friend's own profileid is the author, so this clause admits that friend's posts
		// whose shareto is one of the audiences allowed below.
		Predicate profileIdPredicate = queryPost.profileid.eq(friend.getProfileid());
		builder.or(ExpressionUtils.and(profileIdPredicate, queryPost.shareto.eq("Friend")));
		
		// Each audience flag is a Boolean that may be null, and the null check treats null as
		// false instead of failing on unboxing. For example, classment true with the rest null
		// allows Friend, Classmate or Public.
		if (null != friend.getClassment() && friend.getClassment()) {
			builder.or(ExpressionUtils.and(profileIdPredicate, queryPost.shareto.eq("Classmate")));
		}
		if (null != friend.getCollgues() && friend.getCollgues()) {
			builder.or(ExpressionUtils.and(profileIdPredicate, queryPost.shareto.eq("Colleague")));
		}
		if (null != friend.getRelative() && friend.getRelative()) {
			builder.or(ExpressionUtils.and(profileIdPredicate, queryPost.shareto.eq("Relative")));
		}
		if (null != friend.getParty() && friend.getParty()) {
			builder.or(ExpressionUtils.and(profileIdPredicate, queryPost.shareto.eq("Party")));
		}
		if (null != friend.getOrg() && friend.getOrg()) {
			builder.or(ExpressionUtils.and(profileIdPredicate, queryPost.shareto.eq("Org")));
		}
		builder.or(ExpressionUtils.and(profileIdPredicate, queryPost.shareto.eq("Public")));
		// Applied last so the non-instance condition wraps the whole OR of audiences.
		builder.and(createRootFilter());
		return builder;
	};
	
	/**
	 * Fetch likes/comment/profile/share details for posts display
	 * 
	 * @param posts
	 * @param profileId
	 */
	private void addCommentsAndLikeToPost(Collection<Post> posts, String profileId) {
		// Each post needs separate lookups for likes, comments and author profile, plus more when
		// it references another post or a post profile.
		for(Post post : posts) {
			Collection<Likes> likes = likeRepo.findByPostid(post.getId());
			Optional<Profile> profile = profileRepository.findById(post.getProfileid());
			Collection<Comment> comments = commentRepo.findByPostid(post.getId());
			// The counts are the sizes of all likes and comments stored for the post id.
			post.setLikecount(likes.size());
			post.setLikeid(null);
			if (profile.isPresent()) {
				post.setProfile(profile.get());
			}
			post.setCommentcount(comments.size());
			// A non-empty postonpost id names another post, whose delete, active and sponsored
			// event type overwrite this post's.
			if (post.getPostonpost() != null && !post.getPostonpost().isEmpty()) {
				Post pos = postService.getPostbyId(post.getPostonpost());
				post.setDelete(pos.getDelete());
				post.setActive(pos.getActive());
				post.setSponsoredeventtype(pos.getSponsoredeventtype());
			}
			if (post.getPostprofileid() != null) {
				profile = profileRepository.findById(post.getPostprofileid());
				// The Optional itself is stored, so a missing profile arrives as an empty
				// Optional.
				post.setPostprofile(profile);
			}
			
			// A like with a null profileid never matches, and any matching like supplies the like
			// id.
			Optional<Likes> isLikedByMe = likes.stream().filter(like -> profileId.equals(like.getProfileid())).findAny();
			if(isLikedByMe.isPresent()) {
				post.setIsliked(true);
				post.setLikeid(isLikedByMe.get().getId());
			} else {
				post.setIsliked(false);
				// Posts the viewer has not liked get the marker "no" as likeid.
				post.setLikeid("no");
			}

		}
	}

}
